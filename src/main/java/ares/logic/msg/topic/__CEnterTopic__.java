/*
 * Empty package-private abstract subclass of xio.Protocol, declaring no members.
 */
package ares.logic.msg.topic;

import xio.Protocol;

abstract class __CEnterTopic__ extends Protocol  { 
}
