/*
 * Inserts a call to PollBeanChecker.check on the current object at the start of methods in xbean
 * classes whose names end in $Data.
 */
package agent;

import ares.Trace;

import javassist.CtClass;
import javassist.CtMethod;

public class XBeanTransformer extends AOP.AllClassTransformer {

	@Override
	public boolean needTransform(String className) {
		// Example: xbean/Role$Data matches, xbean/Role does not.
		return className.replace('/', '.').startsWith("xbean.") && className.endsWith("$Data");
	}
	
	@Override
	public CtClass transform(CtClass clazz) {
		try {
			if (clazz.isInterface() || clazz.isAnnotation())
				return null;
			clazz.getClassPool().importPackage("xdb.PollBeanChecker");
			CtMethod[] methods = clazz.getDeclaredMethods();
			for (int i = 0; i < methods.length; i++) {
				CtMethod method = methods[i];
				if(method.isEmpty())
					continue;
				if (method.getName().equals("toPoolData"))
					continue;
				if (method.getName().startsWith("access$"))
					continue;
				if (method.getName().equals("equals"))
					continue;
				try {
					// $0 is this in Javassist source; a method that fails is logged and skipped,
					// so the remaining methods still get the call.
					method.insertBefore("PollBeanChecker.check($0);");
				} catch (Exception e) {
					Trace.error(e.getMessage() + "  className:" + clazz.getName() + "   method:" + method.getName());
				}
			}
			Trace.info("insert source suc ! className:"+clazz.getName());
			return clazz;
		} catch (Exception e) {
			Trace.error(e.getMessage() + "  className:" + clazz.getName());
			return null;
		}
	}

}
