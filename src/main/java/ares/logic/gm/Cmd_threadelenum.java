/*
 * GM command that reports how many elements are still waiting in one BlockingThreadPool queue. The
 * queue is picked by position among the class's public fields, and that field's static value
 * supplies the name.
 */
package ares.logic.gm;

import ares.logic.BlockingThreadPool;
import ares.logic.util.CommonUtil;

import java.lang.reflect.Field;

public class Cmd_threadelenum extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length != 1){
			return sendToGM(usage());
		}
		String name = this.getThreadName(Integer.parseInt(args[0]));
		// An out-of-range index or a failed field read both produce an empty name and this
		// message.
		if(CommonUtil.isEmpty(name)){
			return sendToGM("输入的index是非法的！index：" + Integer.parseInt(args[0]));
		}
		int num = BlockingThreadPool.getElementNum(name);
		sendToGM("还有"+num+"个元素没有执行！");
		return true;
	}

	@Override
	String usage() {
		return "//threadelenum index[BlockingThreadPool对应顺序0到length-1]";
	}

	private String getThreadName(int index){
		// getFields returns only public fields, and the JDK does not specify the order of that
		// array.
		Field[] fields = BlockingThreadPool.class.getFields();
		if(index<0 || index>=fields.length){
			return "";
		}
		String name="";
		try {
			// get(null) reads a static field; the field's string form is used as the pool name.
			name = fields[index].get(null).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return name;
	}
	
}
