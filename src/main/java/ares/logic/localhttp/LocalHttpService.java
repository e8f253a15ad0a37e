/*
 * Embedded JDK HTTP server for local requests. One constructor binds to a single ip and the other
 * to all local addresses. Both use a thread pool with minsize core threads over an unbounded
 * queue. start registers the charge handler on its path and then begins listening, and stop halts
 * the server with no delay.
 */
package ares.logic.localhttp;

import ares.log.Logger;
import ares.logic.localhttp.action.TmallNewChargeHandler;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LocalHttpService {
	private final HttpServer httpServer;
	
	public static Logger logger = Logger.getLogger(LocalHttpService.class);
	private int port;
	
	/**
	 * 用于需要绑定到特定ip的服务器
	 */
	public LocalHttpService(String ip, int port, int minsize, int maxsize) throws Exception{
		// Backlog 0 lets the system pick its default connection backlog.
		this.httpServer = HttpServer.create(new InetSocketAddress(ip, port), 0);
		// With an unbounded LinkedBlockingQueue the pool keeps at most minsize threads; maxsize
		// must still be at least minsize or the constructor throws IllegalArgumentException.
		ExecutorService executor = new ThreadPoolExecutor(minsize, maxsize, 0L, TimeUnit.MILLISECONDS,new LinkedBlockingQueue<Runnable>());
		this.httpServer.setExecutor(executor);
		this.port = port;
	}
	
	/**
	 * 绑定本机所有地址
	 */
	public LocalHttpService(int port, int minsize, int maxsize) throws Exception{
		this.httpServer = HttpServer.create(new InetSocketAddress(port), 0);
		ExecutorService executor = new ThreadPoolExecutor(minsize, maxsize, 0L, TimeUnit.MILLISECONDS,new LinkedBlockingQueue<Runnable>());
		this.httpServer.setExecutor(executor);
		this.port = port;
	}
	public void start(){
		// The context is registered before start, so requests never arrive without a handler.
		this.httpServer.createContext("/tmallnew", new TmallNewChargeHandler());
		this.httpServer.start();
		logger.info("localhttpserver start port : "+this.port);
	}
	public void stop(){
		// Delay 0 stops without waiting for exchanges in progress.
		this.httpServer.stop(0);
	}
}
