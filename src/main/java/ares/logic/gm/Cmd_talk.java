/*
 * GM command that repeatedly broadcasts a random line read from a text file. exec first stops any
 * job it started earlier through stopFuture, then, for a positive interval, schedules a SayTask at
 * that fixed rate and stores the task handle in the Offlinefuture table under one fixed key, so a
 * later call can find and cancel it. Each SayTask tick rereads talk.txt, picks one line and
 * broadcasts it, skipping the send when nothing was read. An interval of zero or less only stops
 * the running job.
 */
package ares.logic.gm;

import ares.logic.msg.Message;
import ares.logic.util.Misc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.OfflineFuture;
import xbean.Pod;

import xdb.Executor;
import xdb.Procedure;

import xtable.Offlinefuture;

public class Cmd_talk extends GMCommand {

	/**
	 * Single row key shared by exec and stopFuture, so at most one broadcast job is tracked at a
	 * time.
	 */
	private static final long KEY = 1;
	/**
	 * Static and never reset: stopFuture updates it only when a stored job is found, so with no
	 * stored job it returns whatever the previous cancel produced.
	 */
	private static boolean canceled = false;

	@Override
	boolean exec(String[] args) {
		if(args.length < 1){
			sendToGM("错误的参数");
			return false;
		}

		// Integer.valueOf throws NumberFormatException for a non-numeric argument, which escapes
		// exec.
		int sec = Integer.valueOf(args[0]);
		// Stopping before scheduling keeps repeated calls from leaving two broadcast jobs running.
		sendToGM("停止任务:" + stopFuture());
		if(sec<=0){
			sendToGM("停止发公告！！！！！");
			return true;
		}
		// The first broadcast comes after sec seconds, then one every sec seconds.
		ScheduledFuture<?> future = Executor.getInstance().scheduleAtFixedRate(new SayTask(), sec, sec,TimeUnit.SECONDS);
		try {
			// submit().get() blocks until the handle is stored; any old row under KEY is removed
			// before the new bean is inserted.
			new Procedure(){
				@Override
				protected boolean process() throws Exception {
					OfflineFuture xfuture = Offlinefuture.get(Long.valueOf(KEY));
					if(null != xfuture){
						Offlinefuture.remove(KEY);
					}
					OfflineFuture newfuture = Pod.newOfflineFuture();
					newfuture.setTimefuture(future);
					Offlinefuture.insert(KEY, newfuture);
					return true;
				}
			}.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
		}
		sendToGM("开始发公告！！！！！ 每" + sec + "秒一次。");
		return true;
	}

	public static boolean stopFuture(){
		try {
			new Procedure(){
				@Override
				protected boolean process() throws Exception {
					OfflineFuture future = Offlinefuture.get(KEY);
					if(null != future){
						// cancel(true) also interrupts a tick that is running at that moment.
						canceled = future.getTimefuture().cancel(true);
						Offlinefuture.remove(KEY);
					}
					return true;
				}
			}.submit().get();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return canceled;
	}

	private static class SayTask implements Runnable{

		/**
		 * Reads the whole file on every call; returns "" for an empty file or any read error,
		 * which run treats as nothing to send.
		 */
		private static String randomLine() {
			BufferedReader reader = null;
			try{
				List<String> talks = new LinkedList<String>();
				File file = new File("talk.txt");
				reader = new BufferedReader(new FileReader(file));
				String line = reader.readLine();
				while (null != line) {
					talks.add(line);
					line = reader.readLine();
				}
				if(talks.isEmpty()){
					return "";
				}
				return Misc.getRandom(talks);
			}catch(Exception e){
				e.printStackTrace();
			}finally{
				if(null != reader){
					try {
						reader.close();
					} catch (IOException e) {
					}
				}
			}
			return "";
		}

		@Override
		public void run() {
			try{
				String line = randomLine();
				if(!line.isEmpty()){
					List<String> pars = new LinkedList<String>();
					pars.add(line);
					// The chosen line is passed as the only parameter of the broadcast message.
					Message.broadcastMsgNotify(141661, 0, pars);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}

	}

	@Override
	String usage() {
		return "//talk sec";
	}

}
