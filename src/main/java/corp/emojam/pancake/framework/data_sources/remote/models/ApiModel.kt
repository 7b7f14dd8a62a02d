/*
 * Empty marker interface; every remote model class shown here implements it.
 */
package corp.emojam.pancake.framework.data_sources.remote.models

interface ApiModel
