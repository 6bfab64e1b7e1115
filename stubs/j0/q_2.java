// Stand-in for the media library's HTTP data source factory (outside code): sources over HttpURLConnection.
package j0;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class q_2 implements h_2 {
    /**
     * Both timeouts start at 0, which HttpURLConnection treats as no timeout; the library's
     * factory defaults them to 8000 ms.
     */
    public int a_3;
    public int b;
    public H2.k_2 s;
    public G_2 e;
    private final Map<String, String> headers = new HashMap<>();

    public q_2(int unused) {
    }

    public void b(Map requestHeaders) {
        headers.clear();
        headers.putAll(requestHeaders);
    }

    @Override
    public i_2 o() {
        Source source = new Source(new HashMap<>(headers), a_3, b, s);
        if (e != null) source.B(e);
        return source;
    }

    static final class Source extends c_2 {
        private final Map<String, String> headers;
        private final int connectTimeout;
        private final int readTimeout;
        private final H2.k_2 contentTypePredicate;
        private HttpURLConnection connection;
        private InputStream input;
        private Uri uri;

        Source(Map<String, String> headers, int connectTimeout, int readTimeout, H2.k_2 contentTypePredicate) {
            super(true);
            this.headers = headers;
            this.connectTimeout = connectTimeout;
            this.readTimeout = readTimeout;
            this.contentTypePredicate = contentTypePredicate;
        }

        @Override
        public long C(o_2 dataSpec) throws IOException {
            uri = dataSpec.a_3;
            initializing(dataSpec);
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            headers.forEach(connection::setRequestProperty);
            if (dataSpec.e != null) {
                ((Map<String, String>) dataSpec.e).forEach(connection::setRequestProperty);
            }
            if (dataSpec.f != 0L || dataSpec.g != -1L) {
                String end = dataSpec.g != -1L ? String.valueOf(dataSpec.f + dataSpec.g - 1) : "";
                connection.setRequestProperty("Range", "bytes=" + dataSpec.f + "-" + end);
            }
            int code = connection.getResponseCode();
            // A non-2xx code fails with a plain l here, where the library throws its invalid
            // response code exception.
            if (code < 200 || code > 299) {
                close();
                throw new l("Response code: " + code);
            }
            String contentType = connection.getContentType();
            if (contentTypePredicate != null && contentType != null && !contentTypePredicate.apply(contentType)) {
                close();
                throw new l("Invalid content type: " + contentType);
            }
            // A 200 reply to a ranged request is read from byte 0 here; the library skips to the
            // requested position itself.
            input = connection.getInputStream();
            started(dataSpec);
            return dataSpec.g != -1L ? dataSpec.g : connection.getContentLengthLong();
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            if (length == 0) return 0;
            try {
                int count = input.read(buffer, offset, length);
                if (count > 0) transferred(count);
                return count;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public Map p() {
            return connection != null ? connection.getHeaderFields() : super.p();
        }

        @Override
        public void close() {
            try {
                if (input != null) input.close();
            } catch (IOException ignored) {
            }
            if (connection != null) connection.disconnect();
            input = null;
            connection = null;
            ended();
        }

        @Override
        public Uri D() {
            return uri;
        }
    }
}
