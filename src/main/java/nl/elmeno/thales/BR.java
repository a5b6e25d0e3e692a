/*
 * Maps names to integer ids. Each public static final int holds one id, so callers can refer to a
 * name by a number that is fixed at compile time. The fields are listed in alphabetical order of
 * name, not in order of value, and there is no other state or behaviour.
 */
package nl.elmeno.thales;

public class BR {
  /**
   * _all takes 0. The other 32 names take each value from 1 to 32 exactly once, so no two names
   * share an id and the next unused value is 33.
   */
  public static final int _all = 0;
  public static final int active = 21;
  public static final int answer = 26;
  public static final int canAccept = 30;
  public static final int colored = 7;
  public static final int content = 3;
  public static final int count = 20;
  public static final int emptyContent = 5;
  public static final int event = 11;
  public static final int header = 29;
  public static final int image = 14;
  public static final int item = 15;
  public static final int like = 18;
  public static final int loading = 22;
  public static final int loggedIn = 27;
  public static final int mandatory = 2;
  public static final int model = 8;
  public static final int news = 13;
  public static final int number = 4;
  public static final int profile = 19;
  public static final int profileVisible = 24;
  public static final int question = 17;
  public static final int selected = 12;
  public static final int showLike = 32;
  public static final int stub = 6;
  public static final int subscript = 16;
  public static final int survey = 28;
  public static final int tag = 9;
  public static final int tagNumber = 25;
  public static final int text = 10;
  public static final int title = 1;
  public static final int url = 23;
  public static final int vacancy = 31;
}
