/*
 * Stand-in for the app maker's backend (not available): the HTML pages BackendStandIn serves (support, pay, exchange,
 * help, update download). The pay pages call the app's JavaScript objects JzPay and JzExchange.
 */
package standin.server;

import java.util.Map;

final class Pages {

    private static final String[][] USE = {
            {"如何录音", "在首页点「录音」并允许录音权限即可开始，录音中可以暂停和继续；结束后录音保存在「文件」页。"},
            {"如何实时录音转文字", "在首页点「实时录音转文字」开始录音，说话的内容会实时显示成文字，结束后可保存录音和文字。非会员每次最多 60 秒。"},
            {"如何将音频转成文字", "在首页点「音频转文字」并选择手机里的音频，识别完成后可以复制或保存文字。也可在「文件」页的录音菜单里选「转文字」。"},
            {"如何给音频降噪", "在首页点「音频降噪」并选择音频，降噪完成后可以试听和保存。也可在「文件」页的录音菜单里选「降噪」。"},
            {"如何使用隐私录音", "在首页点「隐私录音」，打开摇晃开始、摇晃结束开关后，摇晃手机即可开始或结束录音（会员功能）。"},
    };
    private static final String[][] OFTEN = {
            {"录音文件保存在哪里？", "录音保存在手机存储的 JZRecording 文件夹：录音在 Record，实时转文字在 RecordToText，音频转文字在 AudioToText，降噪后的音频在 NoiseReduction。"},
            {"为什么录音只有60秒？", "非会员使用实时录音转文字和音频转文字时，每次最多 60 秒。开通会员后按剩余的转文字时长使用。"},
            {"如何开启悬浮窗录音？", "在「我的」-「设置」里打开悬浮窗开关，并在系统设置中允许本应用显示在其他应用上层；之后可从悬浮窗开始、暂停和停止录音。"},
            {"如何注销账号？", "登录后在「我的」-「关于我们」里点「注销账号」，阅读提示并勾选后确认注销。注销后账号数据将被删除。"},
    };

    private Pages() {
    }

    static String customerService(Map<String, String> p) {
        return page("在线客服", "<p>用户: " + esc(p.get("u_id")) + " (" + esc(p.get("vip")) + ")</p><p>设备: "
                + esc(p.get("system")) + "</p><p>请描述您遇到的问题，客服会尽快回复。</p>");
    }

    static String payVip() {
        return page("开通会员", buy("月度会员", "28.00") + buy("年度会员", "68.00") + buy("永久会员", "128.00"));
    }

    static String payDuration() {
        return page("购买时长", buy("转文字时长 5 小时", "18.00") + buy("转文字时长 20 小时", "58.00"));
    }

    static String exchange() {
        return page("兑换中心", "<p><input id=\"code\" placeholder=\"请输入兑换码\"></p>"
                + "<p><button onclick=\"JzExchange.exchange(document.getElementById('code').value)\">立即兑换</button></p>");
    }

    /** n from 1; null when there is no such page. */
    static String help(boolean use, int n) {
        String[][] list = use ? USE : OFTEN;
        if (n < 1 || n > list.length) {
            return null;
        }
        return page(list[n - 1][0], "<p>" + list[n - 1][1] + "</p>");
    }

    static String download(String version) {
        return page("下载新版本", "<p>新版本 " + esc(version) + " 的安装包请在应用市场更新。</p>");
    }

    private static String buy(String name, String price) {
        return "<p>" + name + " ¥" + price + " <button onclick=\"JzPay.buy('" + name + "','" + price + "')\">立即开通</button></p>";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
