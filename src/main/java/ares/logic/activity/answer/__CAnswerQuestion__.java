/*
 * Declares a package-private abstract Protocol subtype with no members of its own.
 */
package ares.logic.activity.answer;

import xio.Protocol;

abstract class __CAnswerQuestion__ extends Protocol {
}
