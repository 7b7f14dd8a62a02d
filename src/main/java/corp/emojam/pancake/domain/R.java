package corp.emojam.pancake.domain;

public final class R {
  private R() {
  }
}
