/*
 * Records how long links take, from a start time in milliseconds to the moment exe is called. It
 * keeps a running count, a total and a maximum, and logs a summary through print once every
 * frequency samples.
 */
package gnet.link;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 链接统计耗时
 */
public class LinkStatistics {
    public static volatile int frequency = 1000000;
    public AtomicLong totalCount = new AtomicLong();
    public AtomicLong totalTime = new AtomicLong();
    public volatile long maxTime = 0;
    public volatile boolean statistics = true;

    void exe(long linkTime) {
        if (!statistics) {
            return;
        }

        long count = totalCount.incrementAndGet();
        // incrementAndGet from zero gives at least 1, so a count of zero or less only appears
        // after the long counter wraps; that sample is then dropped.
        if (count <= 0) {
            return;
        }

        long now = System.currentTimeMillis();
        long delta = now - linkTime;
        long time = totalTime.addAndGet(delta);
        // A total of zero or less, whether from overflow or from negative deltas, switches
        // statistics off, so every later call returns at once.
        if (time <= 0) {
            statistics = false;
            return;
        }

        if (delta > maxTime) {
            maxTime = delta;
        }

        // With frequency at 1000000, samples number 1,000,000, 2,000,000 and so on each log one
        // line.
        if (0 == (count % frequency)) {
            print();
        }
    }

    public String print() {
        double count = totalCount.doubleValue();
        double time = totalTime.doubleValue();
        // Before any sample, count is 0 and the average comes out as NaN.
        double average = time / count;
        String s = "LINKSTATISTICS, count:" + count + ",time:" + time + ",maxTime:" + maxTime + ",average:" + average;
        Link.logger.info(s);
        return s;
    }
}
