/*
 * A binding-resource id holder for this module that declares no ids.
 */
package de.jaltavo.app.proximity;

@SuppressWarnings("CyclicClassDependency")
public class BR {
  }
