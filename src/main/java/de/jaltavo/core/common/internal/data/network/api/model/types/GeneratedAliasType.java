/*
 * Pairs an alias string with an int generatedAliasType code.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class GeneratedAliasType {
    public int generatedAliasType;
    public String alias;
}
