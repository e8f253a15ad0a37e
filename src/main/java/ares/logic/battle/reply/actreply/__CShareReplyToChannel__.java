/*
 * Declares an abstract, package-private subclass of xio.Protocol with no members.
 */
package ares.logic.battle.reply.actreply;

import xio.Protocol;

abstract class __CShareReplyToChannel__ extends Protocol {

}
