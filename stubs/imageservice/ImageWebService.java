// Stand-in for the image web service behind offStActivity's url, which can't be had here: a small
// working server on 127.0.0.1 that lists and serves the image files of a folder.
package imageservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * POST /webservice/get_appimages.php with the form field subcat_id lists the files in
 * folder/subcat_id in name order as {"app_images":[{"id","name","image","thumb"},…]};
 * GET /admin/attachments/app_images/subcat_id/file serves a file.
 * Usage: java -cp target/classes imageservice.ImageWebService FOLDER [PORT] (port 0 picks a free one).
 */
public class ImageWebService {
    static final String IMAGES = "/admin/attachments/app_images/";

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Serving " + args[0] + " at http://127.0.0.1:" + server.getAddress().getPort()
                + "/webservice/get_appimages.php");
    }

    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Uses the bound port, so thumb URLs stay right when port 0 picked one.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + IMAGES;
        server.createContext("/webservice/get_appimages.php", exchange -> {
            String subcat = "";
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // If subcat_id repeats, the last one wins; a missing one leaves it empty.
            for (String field : form.split("&")) {
                if (field.startsWith("subcat_id=")) {
                    subcat = URLDecoder.decode(field.substring("subcat_id=".length()), StandardCharsets.UTF_8);
                }
            }
            // An empty subcat_id or a folder that does not exist gives an empty list; subfolders
            // are never listed.
            File[] files = subcat.isEmpty() ? null : new File(folder, subcat).listFiles(File::isFile);
            StringBuilder json = new StringBuilder("{\"app_images\":[");
            if (files != null) {
                // Name order keeps ids stable for the same files; ids start at 1.
                Arrays.sort(files);
                for (int i = 0; i < files.length; i++) {
                    String file = files[i].getName();
                    String image = subcat + "/" + file;
                    // The name drops only the last extension: "a.b.png" gives "a.b".
                    json.append(i == 0 ? "" : ",").append("{\"id\":").append(i + 1)
                            .append(",\"name\":").append(quote(file.replaceFirst("\\.[^.]*$", "")))
                            .append(",\"image\":").append(quote(image))
                            .append(",\"thumb\":").append(quote(base + image)).append('}');
                }
            }
            send(exchange, 200, json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext(IMAGES, exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath().substring(IMAGES.length()));
            // Only files inside the folder are served.
            boolean inside = file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
            // The separator after the folder path rejects the folder itself and sibling folders
            // whose names share its prefix.
            if (inside && file.isFile()) {
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
        return server;
    }

    static String quote(String text) {
        // Escapes only backslashes and double quotes.
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        // -1 tells the server there is no body; 0 would mean a chunked one.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
