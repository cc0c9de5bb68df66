package tech.obnelor.loadinglibrary;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static final int emptyDrawable = 0x7f0401f4;

    public static final int emptyText = 0x7f0401f5;

    public static final int emptyView = 0x7f0401f6;

    public static final int errorDrawable = 0x7f040201;

    public static final int errorText = 0x7f040206;

    public static final int errorView = 0x7f040209;

    public static final int loadingAnimator = 0x7f040318;

    public static final int loadingBackground = 0x7f040319;

    public static final int loadingProgressDrawable = 0x7f04031a;

    public static final int loadingView = 0x7f04031b;

    public static final int retryLoadAlways = 0x7f04042e;

    public static final int showLoadingDebug = 0x7f040467;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int icon_empty = 0x7f08035a;

    public static final int icon_failure = 0x7f08035e;
  }

  public static final class id {
    private id() {
    }

    public static final int empty_img = 0x7f090364;

    public static final int empty_text = 0x7f090367;

    public static final int failure_img = 0x7f090394;

    public static final int failure_text = 0x7f090395;
  }

  public static final class layout {
    private layout() {
    }

    public static final int empty_view = 0x7f0c014b;

    public static final int failure_view = 0x7f0c014c;
  }

  public static final class string {
    private string() {
    }

    public static final int content_empty = 0x7f1102f4;

    public static final int fetch_data_failure = 0x7f110337;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int[] LoadingLayout = { 0x7f0401f4, 0x7f0401f5, 0x7f0401f6, 0x7f040201, 0x7f040206, 0x7f040209, 0x7f040318, 0x7f040319, 0x7f04031a, 0x7f04031b, 0x7f04042e, 0x7f040467 };

    public static final int LoadingLayout_emptyDrawable = 0;

    public static final int LoadingLayout_emptyText = 1;

    public static final int LoadingLayout_emptyView = 2;

    public static final int LoadingLayout_errorDrawable = 3;

    public static final int LoadingLayout_errorText = 4;

    public static final int LoadingLayout_errorView = 5;

    public static final int LoadingLayout_loadingAnimator = 6;

    public static final int LoadingLayout_loadingBackground = 7;

    public static final int LoadingLayout_loadingProgressDrawable = 8;

    public static final int LoadingLayout_loadingView = 9;

    public static final int LoadingLayout_retryLoadAlways = 10;

    public static final int LoadingLayout_showLoadingDebug = 11;
  }
}
