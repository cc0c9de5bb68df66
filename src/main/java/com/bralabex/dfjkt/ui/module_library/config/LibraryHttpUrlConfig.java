/*
 * Holds the relative endpoint paths that the library Retrofit service resolves against its base
 * URL.
 */
package com.bralabex.dfjkt.ui.module_library.config;

public interface LibraryHttpUrlConfig {

  String MY_LIBRARY = "api/app/myLibrary";
  String LIBRARY_LIST = "api/app/library";
  String LIBRARY_CLASSIFY = "api/app/library/classify";
  String LIBRARY_DETAIL = "api/app/libraryInfo/library_id={library_id}/st={st}";

}
