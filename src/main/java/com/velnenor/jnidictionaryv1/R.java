package com.velnenor.jnidictionaryv1;

public final class R {
  private R() {}
}
