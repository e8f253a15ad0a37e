package ares.logic.main;

/** 
 * 功能尚未实现时抛出，为非受检异常，调用处无需声明
 */
public class NotImplException extends RuntimeException {

	private static final long serialVersionUID = 4863428203286646826L;
	
}
