package com.c.a;

/**
 * Stand-in for the start-up object of an obfuscated library (com.c.a), which no registry serves:
 * com.c.a.a.a(Application) hands back its single instance.
 */
public final class b {
    public static final b a = new b();
}
