package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class a {
  public final String a;
  public final b b;

  public a(
      Set libraryVersions, b provider) {
    // The static listing is built once here; only the provider's set is re-read on each call.
    this.a = b(libraryVersions);
    this.b = provider;
  }

  /**
   * Gets a String with a space separated libraries listing and their respective versions.
   * Example: androidLib1/2.0.3 androidLib2/1.0
   */
  public static String b(Set libraryVersions) {
    StringBuilder stringBuilder = new StringBuilder();

    Iterator iterator = libraryVersions.iterator();
    while (iterator.hasNext()) {
      LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
      String libraryName = libraryVersion.getLibraryName();
      String version = libraryVersion.getVersion();

      stringBuilder.append(libraryName).append('/').append(version);
      // A space goes only between entries, so there is no trailing space and an empty set yields
      // "".
      if (iterator.hasNext()) {
        stringBuilder.append(' ');
      }
    }

    return stringBuilder.toString();
  }

  /**
   * Provides a string with the user agent information of all libraries.
   *
   * <p>Dynamic libraries will be queried every time to provide an up to date string.
   */
  public final String a() {
    b provider = this.b;
    Set perRequestLibraryVersions;
    // Both reads lock on the provider's set itself, so writers must hold the same lock.
    synchronized ((Set) provider.b) {
      perRequestLibraryVersions = Collections.unmodifiableSet((Set) provider.b);
    }
    // Return lazily static and dynamic library versions.
    if (perRequestLibraryVersions.isEmpty()) {
      return a;
    }
    Set dynamicLibraryVersions;
    synchronized ((Set) provider.b) {
      dynamicLibraryVersions = Collections.unmodifiableSet(new LinkedHashSet((Set) provider.b));
    }
    // Example: static "a/1" and dynamic "b/2" give "a/1 b/2".
    return a + ' ' + b(dynamicLibraryVersions);
  }
}
