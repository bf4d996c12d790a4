package com.ixnovio.tool.common.log.reader;

import java.io.IOException;
import java.util.List;

/**
 * Source of logged lines, read one at a time from one or more logcat processes.
 */
public interface LogcatReader {
    /**
     * Reads a single line from the logcat process.
     *
     * @return one logged line
     * @throws IOException if something bad happened
     */
    String readLine() throws IOException;

    void killQuietly();

    boolean readyToRecord();

    List<Process> getProcesses();
}
