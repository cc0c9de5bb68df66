package stubserver;

import com.google.gson.JsonObject;

/**
 * Pages the app opens in its web view (built on the base URL), the placeholder pictures, a share
 * landing page, and an index of the routes at the root.
 *
 * <ul>
 * <li>GET zhuceyixie.html - user agreement (splash dialog, login screen)</li>
 * <li>GET yinsizhengce.html - privacy policy (splash dialog, login screen)</li>
 * <li>GET agreement.html - user privacy agreement (settings)</li>
 * <li>GET img/{name} - solid-colour PNG ({@link Images})</li>
 * <li>GET share/{type}/{id} - page behind the share links of {@code api/app/share/...}</li>
 * <li>GET (root) - JSON list of the routes</li>
 * </ul>
 */
final class PagesModule implements Module {

    private final Router router;

    PagesModule(Router router) {
        this.router = router;
    }

    @Override
    public void register(Router r) {
        r.get("zhuceyixie.html", req -> page(req, "用户协议", USER_AGREEMENT));
        r.get("yinsizhengce.html", req -> page(req, "隐私政策", PRIVACY_POLICY));
        r.get("agreement.html", req -> page(req, "用户隐私协议", PRIVACY_AGREEMENT));
        r.get("img/{name}", this::image);
        r.get("share/{type}/{id}", this::sharePage);
        r.get("", this::index);
    }

    private static String appName(Request req) {
        return Js.s(req.store.single("web_config"), "app_name", "备考");
    }

    private Object page(Request req, String title, String[] paragraphs) {
        String app = appName(req);
        StringBuilder body = new StringBuilder();
        for (String p : paragraphs) {
            body.append("<p>").append(escape(p.replace("{app}", app))).append("</p>\n");
        }
        return Reply.html(html(title, "<h1>" + escape(title) + "</h1>\n" + body));
    }

    private Object image(Request req) {
        String name = req.param("name");
        int[] size = Images.defaultSize(name);
        int w = clamp(req.integer("w", size[0]));
        int h = clamp(req.integer("h", size[1]));
        return Reply.png(Images.png(name, w, h));
    }

    private static int clamp(int v) {
        return Math.max(1, Math.min(1024, v));
    }

    private Object sharePage(Request req) {
        JsonObject info;
        try {
            info = CommonModule.shareTarget(req.store, req.requireInt("type"), req.requireInt("id"));
        } catch (ApiError e) {
            byte[] body = html("内容不存在", "<h1>内容不存在</h1>\n<p>" + escape(e.getMessage()) + "</p>")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            return new Reply.Raw(404, "text/html; charset=utf-8", body);
        }
        String title = Js.s(info, "title");
        return Reply.html(html(title, "<h1>" + escape(title) + "</h1>\n<p>" + escape(Js.s(info, "content"))
                + "</p>\n<p>下载「" + escape(appName(req)) + "」App 查看详情。</p>"));
    }

    private Object index(Request req) {
        JsonObject o = Js.obj("server", "stand-in for the app's back-end server", "base", req.store.baseUrl());
        com.google.gson.JsonArray routes = new com.google.gson.JsonArray();
        for (Router.Route route : router.routes()) {
            routes.add(route.method + " " + route.pattern);
        }
        o.add("routes", routes);
        return Reply.ok(o);
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html lang=\"zh-CN\">\n<head>\n<meta charset=\"utf-8\">\n"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
                + "<title>" + escape(title) + "</title>\n"
                + "<style>body{font-family:sans-serif;margin:16px;line-height:1.6;color:#333}"
                + "h1{font-size:20px;text-align:center}p{font-size:15px;text-indent:2em}</style>\n"
                + "</head>\n<body>\n" + body + "\n</body>\n</html>\n";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static final String[] USER_AGREEMENT = {
            "欢迎您使用{app}！在注册和使用本应用前，请您仔细阅读本《用户协议》。您点击“同意”或开始使用本应用，即表示您已阅读并同意本协议的全部内容。",
            "一、账号注册：您应使用本人手机号注册账号，并妥善保管账号和密码。因您保管不善造成的损失由您自行承担。",
            "二、服务内容：本应用为公务员、事业单位、教师资格及教师招聘等考试提供课程学习、题库练习、资料下载和资讯服务，具体内容以应用内展示为准。",
            "三、课程与付费：付费课程在购买后可在“学习”中查看。虚拟商品一经购买，除法律规定或双方另有约定外，不予退款。",
            "四、用户行为：您不得录制、传播课程内容，不得在社区发布违法、侵权或与学习无关的广告信息。",
            "五、协议变更：我们可能适时修订本协议，修订后的协议将在应用内公布，继续使用即视为接受修订内容。"
    };

    private static final String[] PRIVACY_POLICY = {
            "{app}非常重视您的个人信息和隐私保护。本《隐私政策》说明我们如何收集、使用、存储和保护您的个人信息。",
            "一、我们收集的信息：注册登录时的手机号；学习过程中产生的课程进度、做题记录；下单时的收货地址；以及保障服务运行所需的设备信息。",
            "二、信息的使用：用于提供课程学习、订单处理、消息通知和客户服务，不会用于与上述目的无关的用途。",
            "三、信息的共享：除法律法规要求或获得您的同意外，我们不会向第三方提供您的个人信息。",
            "四、您的权利：您可以在“个人”页面查看和修改个人资料，也可以申请注销账号，注销后我们将删除您的个人信息。",
            "五、联系我们：如对本政策有任何疑问，可通过应用内“设置”中的联系方式与我们联系。"
    };

    private static final String[] PRIVACY_AGREEMENT = {
            "本《用户隐私协议》适用于您在{app}中的全部使用行为。",
            "一、为向您提供学习服务，我们会在您同意后使用网络、存储（下载课程与资料）和通知权限，您可以在系统设置中随时关闭。",
            "二、您的学习记录、收藏和订单信息仅用于为您提供服务，并采取加密传输与访问控制等措施加以保护。",
            "三、我们不会出售您的个人信息；第三方登录、支付和推送服务仅获得完成该项服务所需的最少信息。",
            "四、如您注销账号，我们将在法律规定的期限内删除或匿名化处理您的个人信息。"
    };
}
