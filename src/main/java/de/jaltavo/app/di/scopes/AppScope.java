/*
 * A javax.inject scope annotation, likewise retained at runtime and readable by reflection.
 */
package de.jaltavo.app.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface AppScope
{
}
