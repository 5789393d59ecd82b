package pro.galretro.kiosk;

public final class R {
  private R() {}
  public static final class color {
    private color() {}
    public static int colorPrimary = 0x7f05002d;
    public static int colorPrimaryDark = 0x7f05002e;
    public static int iconBackground = 0x7f050044;
    public static int splashscreen_background = 0x7f050062;
  }
  public static final class drawable {
    private drawable() {}
    public static int  rn_edit_text_material = 0x7f070081;
    public static int splashscreen = 0x7f070082;
    public static int splashscreen_image = 0x7f070083;
  }
  public static final class integer {
    private integer() {}
    public static int  react_native_dev_server_port = 0x7f090005;
    public static int  react_native_inspector_proxy_port = 0x7f090006;
  }
  public static final class mipmap {
    private mipmap() {}
    public static int ic_launcher = 0x7f0c0000;
    public static int ic_launcher_foreground = 0x7f0c0001;
    public static int ic_launcher_round = 0x7f0c0002;
  }
  public static final class string {
    private string() {}
    public static int app_name = 0x7f0d001d;
    public static int  expo_runtime_version = 0x7f0d0058;
    public static int  expo_splash_screen_resize_mode = 0x7f0d0059;
    public static int  expo_splash_screen_status_bar_translucent = 0x7f0d005a;
  }
  public static final class style {
    private style() {}
    public static int AppTheme = 0x7f0e0007;
    public static int  ResetEditText = 0x7f0e00b2;
    public static int Theme_App_SplashScreen = 0x7f0e0104;
  }
  public static final class xml {
    private xml() {}
    public static int device_admin_receiver = 0x7f100000;
  }
}
