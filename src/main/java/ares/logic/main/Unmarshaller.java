package ares.logic.main;

import java.io.InputStream;

/**
 * Turns an input stream into an object; callers cast to the type they expect.
 */
public interface Unmarshaller {
	/**
	 * 从输入流解析出XML对应的对象
	 * @param input
	 * @return
	 */
	public Object unmarshal(InputStream input);
}
