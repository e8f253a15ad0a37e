/*
 * Turns a buff's current state into the ordered string arguments for its tip, and can also encode
 * them as Octets. getBuffTipArgs picks a builder by buff id. Most ids pass a fixed list of effect
 * ids to a shared helper, which reads the ContinualBuff held by the BuffAgent and formats each
 * value as a whole number or a percentage. Some ids read the stored amount from the xbean.Buff
 * instead, and ids 500016/500190 bound a value by the role's level. Arguments come back in the
 * order their sources are listed, and an unknown id or an absent buff yields an empty list.
 */
package ares.logic.buff;

import ares.logic.buff.continual.ContinualBuff;
import ares.logic.msg.Message;

import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless: every method is static and builds a fresh list on each call, so results can be kept
 * or changed by the caller.
 */
public class BuffTipHelper {

	/**
	 * 获取Buff提示的参数的OCTETS列表
	 * @param buffId
	 * @param bagent
	 * @return
	 */
	public static List<Octets> getBuffTipArgOctets(int buffId, BuffAgent bagent) {
		// Each argument string is converted one-to-one, so the Octets list has the same length and
		// order; an empty string list gives an empty Octets list.
		List<String> argstrs = BuffTipHelper.getBuffTipArgs(buffId, bagent);
		List<Octets> argoctets = new ArrayList<Octets>();
		for (String arg : argstrs) {
			// Conversion goes through Message, so the encoding matches whatever Message uses for
			// other strings.
			argoctets.add(Message.convertString2Octets(arg));
		}
		return argoctets;
	}
	
	/**
	 * 获取Buff提示的参数的STRING列表
	 * @param buffId
	 * @param bagent
	 * @return
	 */
	public static List<String> getBuffTipArgs(int buffId, BuffAgent bagent) {
		// Ids that share a case share one builder. The amount cases read the persisted bean, and
		// the others read the live ContinualBuff from getBuff.
		switch (buffId) {
			case 500009:
			case 500010:
			case 500138:
			case 500139:
			case 500140:
			case 500305:
			case 500333:
			case 500337:
			case 500338:
				// These ids yield a single argument: the bean's amount as a decimal string.
				return getAmountTipArgs(buffId, bagent);
			case 500016:
			case 500190:
				// Both ids yield the two-argument form, whose first value is bounded by level.
				return get500016TipArgs(buffId, bagent);
			case 500022:
				return get500022TipArgs(buffId, bagent);
			case 500023:
				return get500023TipArgs(buffId, bagent);
			case 500024:
				return get500024TipArgs(buffId, bagent);
			case 500025:
				return get500025TipArgs(buffId, bagent);
			case 500026:
				return get500026TipArgs(buffId, bagent);
			case 500028:
				return get500028TipArgs(buffId, bagent);
			case 500030:
				return get500030TipArgs(buffId, bagent);
			case 500031:
				return get500031TipArgs(buffId, bagent);
			case 500044:
				return get500044TipArgs(buffId, bagent);
			case 500045:
				return get500045TipArgs(buffId, bagent);
			case 500062:
				return get500062TipArgs(buffId, bagent);
			case 500083:
				return get500083TipArgs(buffId, bagent);
			case 500084:
				return get500084TipArgs(buffId, bagent);
			case 500085:
				return get500085TipArgs(buffId, bagent);
			case 500086:
				return get500086TipArgs(buffId, bagent);
			case 500105:
				return get500105TipArgs(buffId, bagent);
			case 500109:
				return get500109TipArgs(buffId, bagent);
			case 500114:
				return get500114TipArgs(buffId, bagent);
			case 500116:
				return get500116TipArgs(buffId, bagent);
			case 500128:
				return get500128TipArgs(buffId, bagent);
			case 500129:
				return get500129TipArgs(buffId, bagent);
			case 500130:
				return get500130TipArgs(buffId, bagent);
			case 500133:
				return get500133TipArgs(buffId, bagent);
			case 500135:
				return get500135TipArgs(buffId, bagent);
			case 500137:
				return get500137TipArgs(buffId, bagent);
			case 500144:
				return get500144TipArgs(buffId, bagent);
			case 500149:
				return get500149TipArgs(buffId, bagent);
			case 500150:
				return get500150TipArgs(buffId, bagent);
			case 500151:
				return get500151TipArgs(buffId, bagent);
			case 500167:
				return get500167TipArgs(buffId, bagent);
			case 500199:
			case 500200:
			case 500201:
			case 500202:
			case 500203:
				// These ids also yield just the bean's amount, as one argument.
				return getFlowerTipArgs(buffId, bagent);
			case 500215:
				return get500215TipArgs(buffId, bagent);
			case 500216:
				return get500216TipArgs(buffId, bagent);
			case 500218:
				return get500218TipArgs(buffId, bagent);
		}
		// Any id without a case gets a new empty list, so callers can iterate without a null
		// check.
		return new ArrayList<String>();
	}

	/**
	 * Reads the persisted xbean.Buff, not the ContinualBuff. When the agent holds no bean for
	 * buffId, the result is empty rather than holding a placeholder.
	 */
	private static List<String> getFlowerTipArgs(int buffId, BuffAgent bagent) {
		List<String> argstrs = new ArrayList<String>();
		xbean.Buff buffbean = bagent.getBuffBean(buffId);
		if (buffbean == null) {
			return argstrs;
		}
		argstrs.add(String.valueOf(buffbean.getAmount()));
		return argstrs;
	}

	/**
	 * Yields zero or one element: nothing when the bean is absent, otherwise its amount as a
	 * decimal string.
	 */
	private static List<String> getAmountTipArgs(int buffId, BuffAgent bagent) {
		List<String> argstrs = new ArrayList<String>();
		xbean.Buff buffbean = bagent.getBuffBean(buffId);
		if (buffbean == null) {
			return argstrs;
		}
		argstrs.add(String.valueOf(buffbean.getAmount()));
		return argstrs;
	}
	/**
	 * When the buff exists, yields two arguments: effect 61 bounded by level, then effect 841 or,
	 * if that is absent, effect 161. A missing source becomes the literal "ERROR". An absent buff
	 * gives an empty list.
	 */
	private static List<String> get500016TipArgs(int buffId, BuffAgent bagent) {
		List<String> argstrs = new ArrayList<String>();
		// getBuff returns the live buff, and its effects map is keyed by effect id.
		ContinualBuff buff = bagent.getBuff(buffId);
		if (buff != null) {
			Float minusHp = buff.getEffects().get(61);
			if (minusHp != null) {
				//根据等级调整
				minusHp = Math.min(-(bagent.getERole().getLevel() / 10 + 1), 
					Math.max(-(bagent.getERole().getLevel() * 16 + 20), minusHp));
				// The value has been clamped into [-(level*16+20), -(level/10+1)] using integer
				// division. At level 25 the range is [-420, -3]: -500 shows as "420", -1 shows as
				// "3", and any positive value also shows as "3".
				argstrs.add(String.valueOf(Math.abs(minusHp.intValue())));
			} else {
				// "ERROR" keeps the first position filled, so the second argument stays in second
				// place.
				argstrs.add("ERROR");
			}
			// Effect 841 takes priority over 161; at most one of them fills the second argument.
			Float addWound = buff.getEffects().get(841);
			Float addUlHP = buff.getEffects().get(161);
			if (addWound != null) {
				argstrs.add(String.valueOf(Math.abs(addWound.intValue())));
			} else if (addUlHP != null) {
				argstrs.add(String.valueOf(Math.abs(addUlHP.intValue())));
			} else {
				argstrs.add("ERROR");
			}
		}
		return argstrs;
	}
	/**
	 * Single-effect builders like this one only choose the effect id and the format; here it is
	 * the whole-number form.
	 */
	private static List<String> get500022TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(121);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500023TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(101);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500024TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(102);
		// Percentage form: the effect value is read as a fraction and shown times 100.
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500025TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(822);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500026TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(111);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}

	/**
	 * Two effect ids give two arguments in this order: effect 102 first, then effect 822, both as
	 * percentages.
	 */
	private static List<String> get500028TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(102);
		effectIds.add(822);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}

	private static List<String> get500030TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(231);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}

	private static List<String> get500031TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(821);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500044TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(101);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500045TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(51);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500062TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(812);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500083TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(881);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500084TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(121);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500085TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(111);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	
	private static List<String> get500086TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(81);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}

	private static List<String> get500105TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(822);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}

	private static List<String> get500109TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		// Two whole-number arguments: effect 61 first, then effect 841, with no level bound,
		// unlike the 500016 path.
		effectIds.add(61);
		effectIds.add(841);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500114TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(61);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	
	private static List<String> get500116TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(82);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}

	private static List<String> get500128TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(101);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500129TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(821);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500130TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(811);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500133TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(81);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	
	private static List<String> get500135TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(811);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	
	private static List<String> get500137TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(101);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500144TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(62);
		effectIds.add(72);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500149TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(102);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500150TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(812);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500151TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(82);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500167TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(62);
		effectIds.add(72);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500215TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(102);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500216TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(102);
		effectIds.add(822);
		return getPctEffectTipArgs(buffId, bagent, effectIds);
	}
	private static List<String> get500218TipArgs(int buffId, BuffAgent bagent) {
		List<Integer> effectIds = new ArrayList<Integer>();
		effectIds.add(811);
		effectIds.add(821);
		return getAblEffectTipArgs(buffId, bagent, effectIds);
	}

	/**
	 * Yields one argument per requested effect id, in list order, as the absolute value of its
	 * integer part; for example, -12.7 gives "12". A missing effect gives "0" so later positions
	 * do not shift. A missing buff gives an empty list whatever ids were asked for.
	 */
	private static List<String> getAblEffectTipArgs(int buffId, BuffAgent bagent, List<Integer> effectIds) {
		List<String> argstrs = new ArrayList<String>();
		// Looked up once, and each effect id is then read from the same effects map.
		ContinualBuff buff = bagent.getBuff(buffId);
		if (buff != null) {
			for (int effectId : effectIds) {
				Float value = buff.getEffects().get(effectId);
				if (value != null) {
					// intValue truncates toward zero before abs, so fractions are dropped, not
					// rounded.
					argstrs.add(String.valueOf(Math.abs(value.intValue())));
				} else {
					argstrs.add("0");
				}
			}
		}
		return argstrs;
	}
	/**
	 * Same walk as getAblEffectTipArgs, but each value is treated as a fraction: 0.25 times 100 is
	 * 25, shown as "25%", and -0.5 shows as "50%". Missing effects give "0%", and a missing buff
	 * gives an empty list.
	 */
	private static List<String> getPctEffectTipArgs(int buffId, BuffAgent bagent, List<Integer> effectIds) {
		List<String> argstrs = new ArrayList<String>();
		ContinualBuff buff = bagent.getBuff(buffId);
		if (buff != null) {
			for (int effectId : effectIds) {
				Float value = buff.getEffects().get(effectId);
				if (value != null) {
					// The product is computed in float and then truncated, so a product just below
					// a whole number shows the number beneath it.
					argstrs.add(String.valueOf(Math.abs(Float.valueOf(value * 100).intValue())) + "%");
				} else {
					argstrs.add("0%");
				}
			}
		}
		return argstrs;
	}
}
