/*
 * Holds the Environment given at construction in a public, mutable field.
 */
package de.jaltavo.app.push.topics;

import de.jaltavo.core.config.environment.interfaces.Environment;

public class FirebaseTopicManager
{
  public Environment environment;

  public FirebaseTopicManager(Environment environment)
  {
    this.environment = environment;
  }
}
