package stubserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Placeholder pictures for {@code /img/<name>}: a solid-colour PNG whose colour comes from the
 * name's hash, so each seeded picture keeps its own colour and no binary file is needed.
 * Names starting with "avatar" or "teacher" are square (160x160), others 320x180;
 * {@code ?w=&h=} picks another size (up to 1024).
 */
final class Images {

    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Images() {
    }

    static byte[] png(String name, int w, int h) {
        String key = name + "@" + w + "x" + h;
        byte[] cached = CACHE.get(key);
        if (cached != null) {
            return cached;
        }
        byte[] bytes = draw(colourOf(name), w, h);
        CACHE.put(key, bytes);
        return bytes;
    }

    static int[] defaultSize(String name) {
        String n = name.toLowerCase();
        if (n.startsWith("avatar") || n.startsWith("teacher") || n.startsWith("head")) {
            return new int[]{160, 160};
        }
        return new int[]{320, 180};
    }

    static Color colourOf(String name) {
        int hash = name.hashCode();
        float hue = ((hash & 0x7fffffff) % 360) / 360f;
        float sat = 0.35f + ((hash >>> 9) & 0x3f) / 300f;
        float bri = 0.75f + ((hash >>> 17) & 0x3f) / 400f;
        return Color.getHSBColor(hue, sat, Math.min(bri, 0.95f));
    }

    private static byte[] draw(Color c, int w, int h) {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        try {
            g.setColor(c);
            g.fillRect(0, 0, w, h);
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
