/*
 * Substitutes numbered placeholders in a text. A null text or a null list returns the text
 * unchanged, and a null parameter is written as the word null through String.valueOf.
 */
package ares.logic.role;

import java.util.List;

/**
 * Fills configured texts: $parameter1$, $parameter2$, ... become the given parameters in order.
 */
public class ModifyRoleNameManager {

	public static String replace(String content, List<String> params) {
		if (content == null || params == null) {
			return content;
		}
		for (int i = 0; i < params.size(); i++) {
			content = content.replace("$parameter" + (i + 1) + "$", String.valueOf(params.get(i)));
		}
		return content;
	}
}
