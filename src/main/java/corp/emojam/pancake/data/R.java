package corp.emojam.pancake.data;

public final class R {
  private R() {}
}
