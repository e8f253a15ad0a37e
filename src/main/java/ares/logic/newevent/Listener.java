package ares.logic.newevent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 事件监听
 * <p>
 * 有参数时的注意点：
 * 一，方法的参数，必须是Param的接口
 * 二，可以不定义参数，则不接收任何参数
 * <p>
 * 监听事件有4种情形：
 * 1.无条件无参数事件
 * 2.有条件无参数事件
 * 3.无条件有参数事件
 * 4.有条件有参数事件
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Listener {
	/**
	 * 事件的KEY
	 */
	String[] keys();

	/**
	 * int类型，条件
	 */
	int[] cdInt() default {};

	/**
	 * long类型，条件
	 */
	long[] cdLong() default {};

	/**
	 * double类型，条件
	 */
	double[] cdDouble() default {};

	/**
	 * String类型，条件
	 */
	String[] cdString() default {};
}
