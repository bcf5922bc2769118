package app.task;

import android.net.Uri;

import async.LiveStageData;

import clientconfig.ClientConfig;

import com.giphy.sdk.core.models.enums.MediaType;

import java.util.Map;

import network.DefaultNetworkSession;
import network.NetworkSession;

public final class RequestBuilder
{
    public final String endpoint;
    public final NetworkSession client;
    public final ClientConfig config;

    public enum HttpMethod
    {
        GET,
        POST,
        PUT,
        DELETE,
    }

    public RequestBuilder(String endpoint, ClientConfig config)
    {
        DefaultNetworkSession session = new DefaultNetworkSession();
        this.endpoint = endpoint;
        this.client = session;
        this.config = config;
    }

    public final String mediaPath(MediaType type)
    {
        return type == MediaType.sticker ? "stickers" : type == MediaType.text ? "text" : type == MediaType.video ? "videos" : "gifs";
    }

    // the task runs on the session's request executor and reports on its completion executor
    public final LiveStageData createRequest(Uri serverUrl, String path, HttpMethod method, Map body)
    {
        return new LiveStageData<>(new RequestTask(this, body, serverUrl, path, method), client.requestExecutor(), client.completionExecutor());
    }
}
