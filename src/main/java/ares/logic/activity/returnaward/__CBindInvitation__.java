/*
 * Empty abstract protocol base that CBindInvitation extends.
 */
package ares.logic.activity.returnaward;

import xio.Protocol;

abstract class __CBindInvitation__ extends Protocol {
}
