/*
 * An empty class whose only member is a public no-argument constructor.
 */
package de.jaltavo.app.reward;

public class BR
{
  public BR()
  {
  }
}
