/*
 * Groups fixed int arrays of attribute resource identifiers under constant names; the class is
 * abstract and has no members besides these static arrays.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

public abstract class AttrIds {
  public static final int[] ATTRS_SINGLE = new int[] {
          2130969384
  };

  /**
   * Holds 13 values; like every multi-value array in this class, its values run in ascending
   * order.
   */
  public static final int[] ATTRS_MAIN = new int[] {
          2130968657, 2130968658, 2130968738, 2130969059, 2130969397, 2130969548,
          2130969549, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844,
          2130970436
  };

  public static final int[] ATTRS_EXTRA = new int[] {
          2130969940, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945,
          2130969946, 2130969947, 2130969948, 2130969949, 2130969950, 2130969951,
          2130969952, 2130969953, 2130969954, 2130969955, 2130969970
  };

  /**
   * Holds the same two values as ATTRS_PAIR_B but is a separate array object, so the two are not
   * equal by reference.
   */
  public static final int[] ATTRS_PAIR_A = new int[] {
          2130970252, 2130970270
  };

  public static final int[] ATTRS_PAIR_B = new int[] {
          2130970252, 2130970270
  };

  public static final int[] ATTRS_LIST = new int[] {
          2130968905, 2130968944, 2130968960, 2130969361, 2130969371, 2130969372,
          2130969404, 2130969407, 2130970124, 2130970308, 2130970457
  };

  /**
   * Its three values are the last three of ATTRS_LIST, in the same order.
   */
  public static final int[] ATTRS_SUBSET = new int[] {
          2130970124, 2130970308, 2130970457
  };

  public static final int[] ATTRS_OPTIONAL = new int[] {
          2130969136, 2130969214, 2130969408, 2130969706, 2130969799, 2130969891,
          2130969933, 2130970078, 2130970079, 2130970080, 2130970102
  };
}
