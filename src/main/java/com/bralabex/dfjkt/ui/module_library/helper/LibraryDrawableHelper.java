/*
 * Maps a file-type string to the icon drawn beside a library file.
 */
package com.bralabex.dfjkt.ui.module_library.helper;

import com.bralabex.dfjkt.ui.module_library.R;

public class LibraryDrawableHelper {

  public static final String TYPE_PDF = "pdf";
  public static final String TYPE_DOC = "doc";
  public static final String TYPE_DOCX = "docx";
  public static final String TYPE_XLS = "xls";
  public static final String TYPE_XLSX = "xlsx";

  /**
   * Matching is exact and case-sensitive, so "PDF" or any unknown type falls through to the PPT
   * icon. A null type throws NullPointerException from the switch.
   */
  public static int getDrawable(String fileType) {
    switch (fileType) {
      case TYPE_PDF:
        return R.drawable.library_pdf;
      case TYPE_DOC:
      case TYPE_DOCX:
        return R.drawable.library_word;
      case TYPE_XLS:
      case TYPE_XLSX:
        return R.drawable.library_excel;
      default:
        return R.drawable.library_ppt;
    }
  }
}
