package de.jaltavo.app.ui.contactform;

import java.util.List;

/**
 * Maps the contents for service requests
 */
public class ContactFormMapper {

  /**
   * The lists are kept by reference, not copied; strings feeds the topic dropdown.
   */
  public final List<String> groups;
  public final List<String> reasons;
  public final List<String> strings;

  /**
   * Constructor.
   *
   * @param groups  Groups
   * @param reasons Reasons
   * @param strings Strings
   */
  public ContactFormMapper(List<String> groups, List<String> reasons, List<String> strings) {
    this.groups = groups;
    this.reasons = reasons;
    this.strings = strings;
  }
}
