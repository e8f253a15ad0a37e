package ares.logic.gm;

/**
 * 符合MXBean规则的接口
 */
public interface GMIntefaceMXBean {
	/**
	 * 执行命令
	 * @param command 命令
	 */
	int execCommand(String command);
}
