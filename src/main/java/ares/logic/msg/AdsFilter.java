/*
 * Flags a chat message as an advertisement when it is close enough to any stored template.
 * Templates and messages go through the same steps. doPreprocess splits the text into runs of
 * letters, runs of digits, single CJK characters and '=' or ':' and builds a normalized string.
 * getNgram joins each window of _ngram adjacent runs into one item, and getSimilarity compares the
 * two item arrays through their longest common subsequence. The singleton is built with threshold
 * 0.70 and windows of 2, and its first use loads templates from the SAdfiltering configuration, so
 * that configuration must be available by then.
 */
package ares.logic.msg;

import ares.logic.login.SAdfiltering;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.Map;

/**
 * 基于ngram + 最长公共子序列的soft-match方案： 先将语句按中文，英文，数字进行分词；然后将各元素字数为ngram长的元素连接为一个字段；
 * 再招最长公共子序列来计算两个词的相似度；
 */
public class AdsFilter {
	/**
	 * 语句相似度阈值
	 * (low)soft match:(0--------1)(high)
	 */
	private float _similarityRatio;
	private final String NUMBER_SIGNAL = "NUM";
	/**
	 * Number of adjacent entities joined into one item; a sentence with fewer entities than this
	 * yields no items at all.
	 */
	private int _ngram;
	/**
	 * Template list read by isAds; addTemplate appends to it and init clears it, with no
	 * synchronization around either.
	 */
	private ArrayList<NgramSentence> _templates; // check against templates

	static class SingletonHolder {
		static AdsFilter singleton = new AdsFilter(0.70f, 2);
	}

	public static AdsFilter getInstance() {
		return SingletonHolder.singleton;
	}

	private AdsFilter(float similarityRatio, int ngram) {
		_similarityRatio = similarityRatio;
		_ngram = ngram;
		_templates = new ArrayList<NgramSentence>();
		init();
	}

	/**
	 * 加载过滤词表
	 */
	public void init() {
		// Clearing first lets init be called again to reload the list instead of appending
		// duplicates to it.
		_templates.clear();
		Map<Integer, SAdfiltering> filterStrs = ConfigManager.getInstance().getConf(SAdfiltering.class);
		for (SAdfiltering filterStr : filterStrs.values()) {
			if (!filterStr.getFilter().isEmpty()) {
				addTemplate(filterStr.getFilter());
			}
		}
	}

	/**
	 * 增加一个templat元素
	 * @param template
	 * @return
	 */
	public boolean addTemplate(String template) {
		// Checked against the templates loaded so far, so a template that already scores 0.70 or
		// more against an existing one, including an exact repeat, is dropped and false is
		// returned.
		if (isAds(template)) { // return false if template is an ads.
			return false;
		}
		NgramSentence ns = getNgram(template);
		_templates.add(ns);
		return true;
	}

	public int addTemplates(ArrayList<String> sources) {
		int added = 0;
		for (String s : sources) {
			if (addTemplate(s)) {
				added++;
			}
		}
		return added;
	}

	/**
	 * 判断一个字段是否是与预定义的匹配过滤词相似度高于阈值的广告
	 * @param msg
	 * @return
	 */
	public boolean isAds(String msg) {
		NgramSentence ns = getNgram(msg);
		return isAds(ns);
	}

	public boolean isAds(NgramSentence msg) {
		for (NgramSentence ns : _templates) {
			// The first template at or above the threshold ends the scan, so template order
			// changes only how long the scan takes, not the answer.
			if (getSimilarity(msg, ns) >= _similarityRatio) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 通过计算两个字段的最长公共子序列的长度，利用similarity = 2*|LCS|/(|str1|+|str2|)
	 * 计算两个字段的相似度，并做阈值评估
	 * @param msg
	 * @param template
	 * @return
	 */
	protected float getSimilarity(NgramSentence msg, NgramSentence template) {
		String[] msgArr = msg.ngramItems;
		String[] tempArr = template.ngramItems;
		// if the length is big difference, simply return 0.
		if (msgArr.length <= (tempArr.length >> 1) || msgArr.length >= (tempArr.length << 1))
			return 0;
		// Reaching here means the message has strictly more than half and strictly fewer than
		// twice the template's item count; with 4 template items only 3 to 7 pass. The guard also
		// catches empty arrays, so getSameTermNum never receives an empty template from here.
		int sameNum = getSameTermNum(msg, template);
		// Dice-style ratio: an LCS of 3 between two 4-item sentences gives 6/8 = 0.75, which meets
		// the 0.70 threshold.
		float similar = (sameNum * 2.0f) / (msgArr.length + tempArr.length);
		return similar;
	}

	/**
	 * 最长公共子序列 ,利用DP算法来计算，时空复杂度O(m*n)
	 * @param msg
	 * @param template
	 * @return
	 */
	protected int getSameTermNum(NgramSentence msg, NgramSentence template) {
		String[] msgArr = msg.ngramItems;
		String[] tempArr = template.ngramItems;
		// Two rolling rows of the LCS table: after row i, curSameArr[j] is the LCS length of
		// message items 0..i against template items 0..j, so memory stays proportional to the
		// template length.
		int[] prevSameArr = new int[tempArr.length];
		int[] curSameArr = new int[tempArr.length];
		for (int j = 0; j < tempArr.length; j++) {
			prevSameArr[j] = 0;
		}
		for (int i = 0; i < msgArr.length; i++) {
			for (int j = 0; j < tempArr.length; j++) {
				int same = msgArr[i].equals(tempArr[j]) ? 1 : 0;
				// LCS recurrence: skip a message item (previous row), skip a template item (left
				// cell), or extend the diagonal by one when the items are equal; column 0 has no
				// left or diagonal neighbour.
				curSameArr[j] = j == 0 ? Math.max(prevSameArr[j], same) : Math.max(Math.max(prevSameArr[j], curSameArr[j - 1]), prevSameArr[j - 1] + same);
			}
			// A copy, not an alias: the next row reads prevSameArr[j - 1] after curSameArr[j - 1]
			// has already been overwritten, so sharing one array would mix the two rows.
			prevSameArr = curSameArr.clone();
		}
		// The last cell holds the LCS of the whole sentences; an empty message leaves the row at
		// zero.
		int sameNum = curSameArr[curSameArr.length - 1];
		return sameNum;
	}

	/**
	 * 排除干扰项的预处理， 主要目的是用以排除两个相同语句中间插入其它语句以逃避判定的干扰
	 * 比如“你好，朋友”中插入"&nbsp;"，那么就会判定不同。
	 * 所做工作分别是，将数字统一转化为'NUM'字符串处理，忽略特殊标点符号等文件在广告中惯用的标识符 
	 * @param msg
	 * @return
	 */
	protected NgramSentence doPreprocess(String msg) {
		ArrayList<NgramEntity> entities = new ArrayList<NgramEntity>();
		// Collects the normalized text that getNgram slices; each entity's length counts
		// characters in this buffer, not in msg.
		StringBuffer sb = new StringBuffer(); // make msg as a whole sentence.
		NgramEntity lastEntity = null;
		// 按照Chinese，English，Digit，special char的方式分词
		for (int i = 0; i < msg.length(); i++) {
			int codepoint = msg.codePointAt(i);
			char ca = msg.charAt(i);
			// Every CJK character becomes its own entity, so two Chinese characters give two
			// entities while "hello" gives one.
			if (isChinese(ca)) {
				if (null != lastEntity)
					entities.add(lastEntity);
				lastEntity = new NgramEntity(EntityType.Chinese, 1);
				sb.append(msg.charAt(i));
			} else if (Character.isLetter(codepoint)) {
				if (null != lastEntity) {
					if (lastEntity.entityType == EntityType.English) {
						lastEntity.length++;
					} else {
						entities.add(lastEntity);
						lastEntity = new NgramEntity(EntityType.English, 1);
					}
				} else {
					lastEntity = new NgramEntity(EntityType.English, 1);
				}
				sb.append(msg.charAt(i));
			} else if (Character.isDigit(codepoint)) {
				if (null != lastEntity) {
					if (lastEntity.entityType != EntityType.Digit) {
						entities.add(lastEntity);
						lastEntity = new NgramEntity(EntityType.Digit, NUMBER_SIGNAL.length());
						sb.append(NUMBER_SIGNAL);
					}
				} else {
					lastEntity = new NgramEntity(EntityType.Digit, NUMBER_SIGNAL.length());
					sb.append(NUMBER_SIGNAL);
				}
			} else if (ca == '=' || ca == ':') { // 此处只插入特殊的标点符合"="，":"，避免将标点符号误判为广告
				if (null != lastEntity)
					entities.add(lastEntity);
				lastEntity = new NgramEntity(EntityType.SpecialChar, 1);
				sb.append(ca);
			}
		}
		// Flushes the entity still open when the input ends.
		if (null != lastEntity)
			entities.add(lastEntity);
		return new NgramSentence(entities.toArray(new NgramEntity[0]), msg, sb.toString());
	}

	/**
	 * 判断是否是汉字，利用unicode_block
	 * @param c
	 * @return
	 */
	protected static boolean isChinese(char c) {
		// deal with Chinese special case.
		Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
		if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
				|| ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) {
			return true;
		}
		return false;
	}

	/**
	 * 分ngram，也就是分词，ngram=2就是2个词组合在一起
	 * @param msg
	 * @return
	 */
	protected NgramSentence getNgram(String msg) {
		NgramSentence ns = doPreprocess(msg);
		ArrayList<String> result = new ArrayList<String>();
		int startPosition = 0;
		int length = 0;
		// Sliding window over entities: for "abc12你" the entities are English 3, Digit 3 and
		// Chinese 1, with procMsg "abcNUM你". At i=1 the first window substring(0,6) is "abcNUM";
		// at i=2 the start moves by 3 and the length drops to 4, giving "NUM你".
		for (int i = 0; i < ns.entities.length; i++) {
			NgramEntity ne = ns.entities[i];
			length += ne.length;
			// Emits the first full window once _ngram entity lengths have been summed.
			if (i == (_ngram - 1)) {
				String piece = ns.procMsg.substring(startPosition, startPosition + length);
				result.add(piece);
			}
			// Each later entity slides the window forward by removing the oldest entity's
			// characters from the front.
			if ((i) >= _ngram) {
				startPosition += ns.entities[i - _ngram].length;
				length -= ns.entities[i - _ngram].length;
				String piece = ns.procMsg.substring(startPosition, startPosition + length);
				result.add(piece);
			}
		}
		ns.ngramItems = result.toArray(new String[0]);
		return ns;
	}

	protected enum EntityType {
		Chinese, English, Digit, SpecialChar
	}

	/**
	 * One run of a single kind of character; length is its size in the normalized string, which is
	 * 3 for any digit run.
	 */
	protected class NgramEntity {
		protected AdsFilter.EntityType entityType;
		protected int length;

		protected NgramEntity(AdsFilter.EntityType type, int length) {
			this.entityType = type;
			this.length = length;
		}
	}

	/**
	 * 未处理之前的広告语句
	 */
	protected class NgramSentence {
		protected NgramEntity[] entities; // entities of the msg.
		protected String origMsg; // original msg string.
		/**
		 * Normalized text from doPreprocess that the n-gram items are cut from.
		 */
		protected String procMsg;
		/**
		 * Filled in by getNgram; it is null on a sentence that came straight from doPreprocess.
		 */
		protected String[] ngramItems; // ngram items for this msg.

		protected NgramSentence(NgramEntity[] entities, String origMsg, String procMsg) {
			this.entities = entities;
			this.origMsg = origMsg;
			this.procMsg = procMsg;
		}
	}
}
