/*
 * Bridges callback-style HTTP calls to a suspended continuation through both the Retrofit and the
 * OkHttp callback interfaces. A Retrofit result resumes with the body when the raw response is
 * successful and with a failure wrapping the response otherwise; OkHttp results resume only when
 * continuation.b() is true.
 */
package offline;

import androidx.fragment.app.a0_2;

import java.io.IOException;

import kotlin.Result;

public final class CallResumer implements okhttp3.Callback, retrofit2.Callback {
    public final d00.m_2 continuation;

    public CallResumer(d00.m_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        this.continuation.resumeWith(new Result.Failure(th));
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        if (response.raw().isSuccessful()) {
            this.continuation.resumeWith(response.body());
        } else {
            this.continuation.resumeWith(new Result.Failure(new a0_2(response)));
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException iOException) {
        if (this.continuation.b()) {
            this.continuation.resumeWith(new Result.Failure(iOException));
        }
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        if (this.continuation.b()) {
            this.continuation.resumeWith(response);
        } else {
            // When the continuation is not resumed the response is closed here, as this method
            // passes it nowhere else.
            response.close();
        }
    }
}
