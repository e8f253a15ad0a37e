/*
 * Uses the JVM Instrumentation handle from HotAgent to rewrite classes at runtime with Javassist.
 * addClassTransformer registers a ClassTransformer and then retransforms each class it lists, so
 * already loaded classes pass through its transform. Both abstract transformers follow one path:
 * convert the slash name to a dotted one, parse the bytes into a CtClass in the default ClassPool,
 * let the subclass edit it, and return the new bytecode. A null or a failure returns null, which
 * leaves the class unchanged.
 */
package agent;

import ares.HotAgent;
import ares.Trace;

import java.io.ByteArrayInputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.IllegalClassFormatException;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.List;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.LoaderClassPath;

public class AOP {
	/**
	 * Asks the JVM to run the retransform-capable transformers on clazz again; errors such as an
	 * unmodifiable class are logged, not rethrown.
	 */
	public static synchronized void retransformClasses(Class<?> clazz) {
		try {
			Instrumentation instrumentation = HotAgent.getInstrumentation();
			if (instrumentation == null) {
				Trace.error("instrumentation is null");
				return;
			}
			instrumentation.retransformClasses(clazz);
			Trace.info("retransformClasses success :" + clazz.getName());
		} catch (Exception e) {
			Trace.error(e.toString());
		}
	}

	public static synchronized void removeTransformer(ClassFileTransformer transformer) {
		try {
			Instrumentation instrumentation = HotAgent.getInstrumentation();
			if (instrumentation == null) {
				Trace.error("instrumentation is null");
				return;
			}
			instrumentation.removeTransformer(transformer);
			Trace.info("removeTransformer success :" + transformer.getClass().getSimpleName());
		} catch (Exception e) {
			Trace.error(e.toString());
		}
	}

	/**
	 * The transformer must be registered before retransformClasses, or the retransform would run
	 * without it; if registration fails nothing is retransformed.
	 */
	public static synchronized void addClassTransformer(ClassTransformer transformer) {
		if (transformer == null)
			return;
		boolean suc = addTransformer(transformer);
		if (!suc)
			return;
		List<Class<?>> aopClass = transformer.getAOPClass();
		if (aopClass != null) {
			for (Class<?> clazz : aopClass) {
				if (clazz != null)
					retransformClasses(clazz);
			}
		}
	}

	public static synchronized boolean addTransformer(ClassFileTransformer transformer) {
		try {
			Instrumentation instrumentation = HotAgent.getInstrumentation();
			if (instrumentation == null) {
				Trace.error("instrumentation is null");
				return false;
			}
			// The true flag makes the transformer retransformation-capable; without it,
			// retransformClasses would not pass already loaded classes through it.
			instrumentation.addTransformer(transformer, true);
			Trace.info("addTransformer success :" + transformer.getClass().getSimpleName());
			return true;
		} catch (Exception e) {
			Trace.error(e.toString());
		}
		return false;
	}

	public abstract static class ClassTransformer implements ClassFileTransformer {

		@Override
		public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
				ProtectionDomain protectionDomain, byte[] classfileBuffer) throws IllegalClassFormatException {
			if (className == null)
				return null;
			// The JVM passes internal names such as pkg/Foo; turning them into pkg.Foo lets them
			// match Class.getName().
			className = className.replaceAll("/", ".");
			List<Class<?>> aopClass = getAOPClass();
			if (aopClass == null)
				return null;
			for (Class<?> clazz : aopClass) {
				// Only the first entry whose name matches is handled, because the method returns
				// inside the loop either way.
				if (!className.equals(clazz.getName()))
					continue;
				ClassPool pool = ClassPool.getDefault();
				CtClass cc = null;
				try {
					// Passing false turns off Javassist's frozen-name check, so bytes for a class
					// the pool already holds are parsed again instead of rejected.
					cc = pool.makeClass(new ByteArrayInputStream(classfileBuffer), false);
				} catch (Exception e1) {
					// If the buffer cannot be parsed, the pool falls back to finding the class by
					// name through the defining loader.
					pool.insertClassPath(new LoaderClassPath(loader));
					try {
						cc = pool.get(className);
					} catch (Exception e) {
						Trace.error(e.toString());
					}
				}
				if (cc != null) {
					cc = transform(cc);
					try {
						if (cc == null)
							return null;
						return cc.toBytecode();
					} catch (Exception e) {
						Trace.error(e.toString());
					}
				}
				return null;
			}
			return null;
		}

		public abstract List<Class<?>> getAOPClass();

		public abstract CtClass transform(CtClass cc);
	}

	/**
	 * Unlike ClassTransformer, this one is offered every class and chooses by name through
	 * needTransform.
	 */
	public abstract static class AllClassTransformer implements ClassFileTransformer {

		public abstract CtClass transform(CtClass cc);

		public abstract boolean needTransform(String className);

		@Override
		public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
				ProtectionDomain protectionDomain, byte[] classfileBuffer) throws IllegalClassFormatException {

			// needTransform gets the slash form, before the dotted conversion below.
			if (className == null || !needTransform(className))
				return null;
			className = className.replaceAll("/", ".");
			ClassPool pool = ClassPool.getDefault();
			CtClass cc = null;
			try {
				cc = pool.makeClass(new ByteArrayInputStream(classfileBuffer), false);
			} catch (Exception e1) {
				pool.insertClassPath(new LoaderClassPath(loader));
				try {
					// A lookup failure here is dropped without logging, so cc stays null and the
					// class is left unchanged.
					cc = pool.get(className);
				} catch (Exception e) {
				}
			}
			if (cc != null) {
				cc = transform(cc);
				try {
					if (cc == null)
						return null;
					return cc.toBytecode();
				} catch (Exception e) {
					Trace.error("{}", e);
				}
			}
			return null;
		}

	}
}
