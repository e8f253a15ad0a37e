/*
 * Runs queued procedures one at a time on a single named pool thread. The callback waits on each
 * submit before taking the next procedure and logs any failure instead of rethrowing it.
 */
package ares.logic.util;

import ares.log.Logger;
import ares.logic.BlockingThreadPool;

import xdb.Procedure;

public class CommonSingleThread {
    private static final Logger logger = Logger.getLogger(CommonSingleThread.class);

    public static void start() {
	BlockingThreadPool.createThreads("CommonSingleThread", 1, new BlockingThreadPool.Callbacker<Procedure>() {

	    @Override
	    public void callback(Procedure p) {
		try {
		    p.submit().get();
		} catch (Exception e) {
		    logger.error("execute procedure error class:" + p.getClass().getName() + "e:" + e);
		}
	    }
	});
    }

    public static void add(Procedure p) {
	BlockingThreadPool.addElement("CommonSingleThread", p);
    }

}
