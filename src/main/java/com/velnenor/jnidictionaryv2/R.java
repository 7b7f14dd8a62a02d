package com.velnenor.jnidictionaryv2;

public final class R {
  private R() {}
}
