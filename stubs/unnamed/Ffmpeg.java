/*
 * Stand-in for the Android ffmpeg library that the app runs its commands through (it is not
 * served here): runs the machine's own ffmpeg binary with the given arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs ffmpeg with a command's arguments on a thread of its own. The handler hears, on the main
 * thread, onStart, each output line through onProgress, then onSuccess (exit code 0) or
 * onFailure with the whole output, then onFinish; after cancel() nothing more.
 */
public class Ffmpeg {
    private static Ffmpeg instance;

    public static synchronized Ffmpeg getInstance(Context context) {
        if (instance == null) instance = new Ffmpeg();
        return instance;
    }

    public FfmpegTask execute(String[] cmd, FfmpegResponseHandler handler) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        for (String arg : cmd) command.add(arg);
        Handler main = new Handler(Looper.getMainLooper());
        FfmpegTask task = new FfmpegTask();
        main.post(() -> {
            if (!task.cancelled) handler.onStart();
        });
        new Thread(() -> {
            StringBuilder output = new StringBuilder();
            boolean success = false;
            try {
                Process process;
                synchronized (task) {
                    if (task.cancelled) return;
                    process = new ProcessBuilder(command).redirectErrorStream(true).start();
                    task.process = process;
                }
                process.getOutputStream().close();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    output.append(line).append('\n');
                    String progressLine = line;
                    main.post(() -> {
                        if (!task.cancelled) handler.onProgress(progressLine);
                    });
                }
                success = process.waitFor() == 0;
            } catch (IOException | InterruptedException e) {
                output.append(e.getMessage());
            }
            boolean ok = success;
            main.post(() -> {
                if (task.cancelled) return;
                if (ok) handler.onSuccess(output.toString());
                else handler.onFailure(output.toString());
                handler.onFinish();
            });
        }).start();
        return task;
    }
}
