/*
 * Stores the Instrumentation that the JVM passes to either agent entry point in one field, and
 * whichever entry ran last wins.
 */
package ares;

import java.lang.instrument.Instrumentation;

/**
 * The Java agent of the server (started with -javaagent, or attached later): it keeps the
 * Instrumentation that agent.AOP uses to add class transformers and retransform loaded classes.
 */
public class HotAgent {
	/**
	 * Volatile, because the agent entry writes it and other threads read it.
	 */
	private static volatile Instrumentation instrumentation;

	public static void premain(String args, Instrumentation inst) {
		instrumentation = inst;
	}

	public static void agentmain(String args, Instrumentation inst) {
		instrumentation = inst;
	}

	/** Null when the server runs without the agent. */
	public static Instrumentation getInstrumentation() {
		return instrumentation;
	}
}
