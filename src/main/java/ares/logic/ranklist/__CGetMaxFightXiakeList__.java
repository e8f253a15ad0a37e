/*
 * Abstract Protocol base with no members, visible only within this package.
 */
package ares.logic.ranklist;

import xio.Protocol;

abstract class __CGetMaxFightXiakeList__ extends Protocol {
}
