package com.google.firebase.platforminfo;

public abstract class LibraryVersion {
  /**
   * Name and version are later joined as "name/version" by a.b; neither is checked for null here.
   */
  public static LibraryVersion create(String libraryName, String version) {
    return new AutoValue_LibraryVersion(libraryName, version);
  }

  /** Library name inside the library. */
  public abstract String getLibraryName();

  /** The version of the library. */
  public abstract String getVersion();
}
