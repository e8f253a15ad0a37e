/*
 * Reads an AI script text file line by line into a GenResult, which collects battle AI, condition,
 * action and target-filter records keyed by id. Blank lines and lines starting with // are
 * skipped. An AI[n] line opens a block and sets the block id from which the generators derive
 * child ids, and END resets the per-block counters and local aliases. Every other line is split on
 * whitespace, and its first word selects a generator from a static registry. Any exception is
 * rethrown as a RuntimeException that carries the reader's current line number.
 */
package ares.logic.battle.ai.script;

import ares.logic.battle.SAIAction;
import ares.logic.battle.SBattleAI;
import ares.logic.battle.SCondition;
import ares.logic.battle.STargetFilter;
import ares.logic.util.CommonUtil;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AIScriptGen {

	public static final Pattern localStart = Pattern.compile("^AI\\[[0-9]+\\]");
	public static final Pattern localEnd = Pattern.compile("^END");
	public static final Pattern emptyLine = Pattern.compile("^(\\s*)\r\n");
	public static final Pattern idInMiddle = Pattern.compile("\\[([^\\[\\]]+)\\]");
	/**
	 * Matches a comma only when no ')' follows before the next '(', so "a,b(1,2),c" splits into a,
	 * b(1,2) and c.
	 */
	public static final Pattern commaSuper = Pattern.compile(",(?![^\\(]*\\))");
	
	public static final Pattern note = Pattern.compile("^(\\s*)//");
	/**
	 * Captures the shortest text between '(' and ')', without the parentheses.
	 */
	public static final Pattern kuohao = Pattern.compile("(?<=\\()(.+?)(?=\\))");
	/**
	 * 全局的id从这里起始
	 */
	public static final int GLOBLE_START_ID = 90000;

	
	/**
	 * The key is the first whitespace-separated word of a script line.
	 */
	private static Map<String, AbsGenerator> generators = new HashMap<>();
	
	
	static {
		generators.put("SCondition", new ConditionGenerator());
		generators.put("SAIAction", new AIActionGenerator());
		generators.put("STargetFilter", new TargetGenerator());
		generators.put("SBattleAI", new BattleAIGenerator());
	}

	public static void main(String[] args) {
		getConf("gamedata/xml/auto/aiscript.cs");
	}
	static public GenResult getConf(String fileName) {
		File file = new File(fileName);
		GenResult result = new GenResult();
		LineNumberReader reader = null;
		try {
			reader = new LineNumberReader(new FileReader(file));
			String lineStr = null;
			while ((lineStr = reader.readLine()) != null) {
				lineStr = lineStr.trim();
				// 空行、注释、AI[8000004] 段开始、END 段结束 各自处理
				// 每行都要分别处理
				if (dealEmpty(result, lineStr)) {
					continue;
				}
				if (dealLocalStart(result, lineStr)) {
					continue;
				}
				if (dealLocalEnd(result, lineStr)) {
					continue;
				}

				// A first word with no registered generator leaves g null, and the exception from
				// the next call is reported with the line number below.
				String[] arr = lineStr.split("\\s+");
				AbsGenerator g = generators.get(arr[0]);
				g.gen(result, arr);
				
			}
			

			reader.close();
			// This flag is set only when the whole file was read without an exception.
			result.result=true;
		} catch (Exception e) {
			e.printStackTrace();
			int lineNumber=0;
			if(reader!=null){
				// This gives the number of lines read so far, which is the line that failed.
				lineNumber= reader.getLineNumber();
			}
			throw new RuntimeException("初始化ai文件错误  line："+lineNumber);
		}finally{
			try {
				if(reader!=null){
					reader.close();
				}
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}


		return result;
	}


	
	
	
	
	
	private static boolean dealEmpty(GenResult result, String lineStr) {
		// Lines are already trimmed, so the comment pattern also matches indented // lines.
		if (CommonUtil.isEmpty(lineStr)) {
			return true;
		}
		Matcher m = note.matcher(lineStr);
		if (m.find()) {
			return true;
		}
		return false;
	}

	private static boolean dealLocalStart(GenResult result, String lineStr) {
		
		Matcher m = localStart.matcher(lineStr);
		if (m.find()) {
			result.localStartFlag = true;
			// For a line such as AI[123], group 1 is "123", which becomes battleAiId. Actions in
			// that block then get ids 123001 and up, conditions 123301 and up, and target filters
			// 123501 and up.
			m = idInMiddle.matcher(lineStr);
			m.find();
			String number = m.group(1);
			result.battleAiId = Integer.valueOf(number);
			return true;
		}

		return false;
	}

	private static boolean dealLocalEnd(GenResult result, String lineStr) {
		
		Matcher m = localEnd.matcher(lineStr);
		if (m.find()) {
			// Ends the block: counters and local aliases reset, while collected records and global
			// aliases are kept.
			result.clearLocal();
			return true;
		}

		return false;
	}
	  

	
	

	/**
	 * 生成结果
	 */
	public static class GenResult {
		public boolean result=false;
		/**
		 * Lines outside any AI[] block derive their ids from 90000.
		 */
		public int battleAiId = GLOBLE_START_ID; // 当前为止 ai的id（外面的那个id）
		public Map<Integer, SBattleAI> sBattleAis = new HashMap<>();
		public Map<Integer, SCondition> sConditions = new HashMap<>();
		public Map<Integer, SAIAction> sAIActions = new HashMap<>();
		public Map<Integer, STargetFilter> sTargetFilters = new HashMap<>();
		

		// 别名到id的映射
		public Map<String, Integer> localAliasToId = new HashMap<>();
		public Map<String, Integer> globalAliasToId = new HashMap<>();

		// 以下用于生成id的
		/**是否处于 AI[id] 段中*/
		public boolean localStartFlag = false;
		/** 当前为止  条件的索引     */
		public int localConditionIndex=0;
		/** 当前为止  目标过滤器的索引     */
		public int localTargetIndex=0;
		/** 当前为止  行动记录的索引     */
		public int localActionIndex=0;

		/**
		 * A local alias takes precedence over a global alias with the same name.
		 */
		public int getAliasToId(String alias) {
			Integer i = localAliasToId.get(alias);
			if (i == null) {
				i = globalAliasToId.get(alias);
			}
			if(i==null){
				throw new RuntimeException("alias 不存在 :"+alias);
			}
			return i;
		}

		public void clearLocal() {
			battleAiId = GLOBLE_START_ID; // 当前为止 ai的id（外面的那个id）
			localConditionIndex = 0;
			localTargetIndex = 0;
			localActionIndex = 0;
			localStartFlag = false;
			localAliasToId.clear();
			
		}

		/**
		 * @return  结果是否成功
		 */
		public boolean isSucc() {
			return result;
		}

		

	}
	
	

}
