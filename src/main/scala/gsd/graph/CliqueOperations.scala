package gsd.graph

import Graph._

/**
 * Operations that enable the discovery and manipulation of cliques
 */
trait CliqueOperations[T]
{
	this : DirectedGraph[T] =>
	
	/**
	 * Reduce cliques in the graph into multi-nodes. 
	 * 
	 * The returned graph has vertices of type Set[T], where the vertices are sets of
	 * vertices which form cliques in the original graph. These multi-nodes 
	 * represent a set of nodes that all have an outgoing edge to EACH other
	 * and every node that is reachable from the set. 
	 */
	def reduceCliques : DirectedGraph[Set[T]] =
	{
		val vertices = findCliques
		// Vertices outside every found set map to their own singleton.
		val vertexMap = Map() ++ vertices.flatMap(c => c.map(v => (v, c))) withDefault(o => Set(o))
		val edges = vertices flatMap (set => 
			set flatMap (v => (successors(v) map vertexMap) - set map (set -> _)))
		new DirectedGraph(Set() ++ vertices, toMultiMap(edges))
	}
	
	/**
	 * Find the cliques in the graph. This function actually finds strongly-connected-components
	 * but since our graphs are directed are real cliques, these are the same.  
	 */
	def findCliques : List[Set[T]] =
	{
		def visit(rem : List[T], acc : List[Set[T]]) : List[Set[T]] = rem match
		{
			case Nil => acc
			case head :: tail =>
			{
				// We only need to worry about whether the successors of a node 
				// are the same as the node itself, since we are looking for cycles
				val result = Set() ++ breadthFirstSearchLazy((curr, next) => successors(next).contains(curr), List(head), Set())
				// Removing the found set keeps each vertex in one set only; prepending yields
				// reverse discovery order.
				visit(tail filterNot result, result :: acc)
			}
		}
		visit(vertices.toList, Nil)
	}
}

object CliqueOperations
{
	implicit def toSetGraph[T](setG : DirectedGraph[Set[T]]) = new
	{
		/**
		 * Converts a graph of Set[T] into traditional graph where we assume that 
		 * every node in Set[T] is inter-connected. 
		 */
		def expandCliques : DirectedGraph[T] =
		{
			val vs = setG.vertices.flatMap(set => set.map( v => v))
			// Example: set {a,b} with successor {c} gives a->b, b->a, a->c and b->c, never a
			// self-edge.
			val es = (setG.vertices.flatMap(set => set.flatMap(v1 => set.filter(v2 => v2 != v1).map(v2 => v1 -> v2)))) ++
					 (setG.vertices.flatMap(srcSet => setG.successors(srcSet).flatMap(tarSet => srcSet.flatMap(src => tarSet.map(tar => src -> tar)))))
			new DirectedGraph(vs, toMultiMap(es))
		}
	}
}
