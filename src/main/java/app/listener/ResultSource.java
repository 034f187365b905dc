/*
 * Source that registers listeners to be run on a given executor and that can be attached to result
 * data.
 */
package app.listener;

import java.util.concurrent.Executor;

import app.result.ResultData;

public interface ResultSource {
    void addListener(Executor executor, ResultListener resultListener);

    void attach(ResultData resultData);
}
