/*
 * Empty abstract base that SMagicianActivityNum extends to reach Protocol.
 */
package ares.logic.activity.magician;

import xio.Protocol;

abstract class __SMagicianActivityNum__ extends Protocol {
}
