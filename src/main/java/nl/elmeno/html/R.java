package nl.elmeno.html;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int unknown_image = 2131231094;

    private drawable() {
    }
  }
}
