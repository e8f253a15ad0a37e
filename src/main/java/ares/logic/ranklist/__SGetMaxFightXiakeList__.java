/*
 * Empty abstract base that SGetMaxFightXiakeList extends to become an xio.Protocol.
 */
package ares.logic.ranklist;

import xio.Protocol;

abstract class __SGetMaxFightXiakeList__ extends Protocol {
}
