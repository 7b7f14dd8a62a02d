package corp.emojam.pancake.dictionaries;

public final class R {
  private R() {
  }
}
