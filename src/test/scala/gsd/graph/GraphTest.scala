/*
 * JUnit checks of the clique and breadth-first jobs on two fixed graphs. Edge sets are compared as
 * sets, so their order is free, but breadthFirstSearch returns a list whose order is asserted.
 */
package gsd.graph

import org.junit.Test
import org.junit.Assert.assertEquals
import CliqueOperations._

class GraphTest
{
  // 1<->2 and 2<->3 form one clique; 4 and 5 have no edge back
  val g = GraphBuilder.mkDirectedGraph(List(1 -> 2, 2 -> 1, 2 -> 3, 3 -> 2, 3 -> 4, 4 -> 5))
  /**
   * Vertex 4 has two incoming edges, from 2 and from 3, so a tree built from 1 must keep only one
   * of them.
   */
  val diamond = GraphBuilder.mkDirectedGraph(List(1 -> 2, 1 -> 3, 2 -> 4, 3 -> 4))

  @Test def findCliquesJoinsVerticesWithEdgesBothWays()
  {
    assertEquals(Set(Set(1, 2, 3), Set(4), Set(5)), g.findCliques.toSet)
  }

  @Test def reduceCliquesLinksTheSetsWithoutSelfEdges()
  {
    val r = g.reduceCliques
    assertEquals(Set(Set(1, 2, 3), Set(4), Set(5)), r.vertices)
    // Vertices 1, 2 and 3 share a clique, so their edges among themselves drop out, and 3->4
    // becomes an edge from the whole set.
    assertEquals(Set(Set(1, 2, 3) -> Set(4), Set(4) -> Set(5)), r.edges.toTuples.toSet)
  }

  @Test def expandCliquesJoinsMembersAndSuccessorSets()
  {
    val e = g.reduceCliques.expandCliques
    assertEquals(Set(1, 2, 3, 4, 5), e.vertices)
    assertEquals(Set(1 -> 2, 2 -> 1, 1 -> 3, 3 -> 1, 2 -> 3, 3 -> 2, 1 -> 4, 2 -> 4, 3 -> 4, 4 -> 5),
      e.edges.toTuples.toSet)
  }

  @Test def breadthFirstSearchVisitsEachVertexOnceInOrder()
  {
    assertEquals(List(1 -> 2, 1 -> 3, 2 -> 4), diamond.breadthFirstSearch(1))
    // The lambda gives only v + 1 below 4 as next vertices, so the walk goes 1, 2, 3 and stops
    // before 4.
    assertEquals(List(1 -> 2, 2 -> 3), diamond.breadthFirstSearch(1, (v: Int, _: List[Int]) => List(v + 1) filter (_ < 4)))
  }

  @Test def mkGraphUsingBFSGivesTheTree()
  {
    val t = diamond.mkGraphUsingBFS(1)
    assertEquals(Set(1, 2, 3, 4), t.vertices)
    assertEquals(Set(1 -> 2, 1 -> 3, 2 -> 4), t.edges.toTuples.toSet)
  }
}
