package de.jaltavo.core.ui;

public final class R {
  public static final class anim {
  }

  public static final class animator {
  }

  public static final class attr {
  }

  public static final class bool {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class font {
  }

  public static final class id {
  }

  public static final class integer {
  }

  public static final class interpolator {
  }

  public static final class layout {
  }

  public static final class plurals {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {
    public static final int[] styleableFirstIds={
      2130968668, 2130969018, 2130969047 };

    public static final int[] styleableSecondIds={
      2130968964, 2130968965, 2130968972, 2130969497 };

    public static final int[] styleableThirdIds={
      16842981, 16843087, 2130968687, 2130968696, 2130968697,
      2130968702, 2130968703, 2130968908, 2130969368 };

    public static final int[] styleableFourthIds={
      2130969557 };

    public static final int[] styleableFifthIds={
      16842804, 16842901, 16842904, 16842927, 2130968857,
      2130968858 };
  }

  public static final class xml {
  }
}
